/*
 * Covers permission handling for one Permission: a yes/no check, a request, and a fuller
 * PermissionState lookup.
 */
package app.callbacks;

public interface PermissionGateway {
    public boolean hasPermission(Permission permission);

    public void requestPermission(Permission permission);

    public PermissionState getPermissionStatus(Permission permission);
}
