/*
 * Lists three permission states: granted, not granted and pending.
 */
package permission;

public enum PermissionStatus
{
	GRANTED,
	NOT_GRANTED,
	PENDING;
}
