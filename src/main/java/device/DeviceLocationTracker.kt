/*
 * DeviceLocationTracker is location.LocationManagerImpl under another name, not a separate type.
 */
package device

typealias DeviceLocationTracker = location.LocationManagerImpl
