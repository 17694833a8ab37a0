package org.MeldaNia.statusinurdu;

/**
 * Static app details; application_name is the share subject in ChildActivity.
 */
public class Constant {
    //Change this details before upload app
    static String application_name = "Urdu Status";
    static String email = "developer@mail.example";
    static String developer_name = "ExampleDevApps";
    static String package_name = "org.MeldaNia.statusinurdu";

}
