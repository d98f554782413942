// Stands in for easypermissions' AfterPermissionGranted (pub.devrel.easypermissions): marks a method to run
// again once the permissions of the request code are granted. This stand-in's onRequestPermissionsResult does
// not look for it (the callers mark presenter methods, which are never its receivers).
package pub.devrel.easypermissions;

public @interface AfterPermissionGranted {
    int value();
}
