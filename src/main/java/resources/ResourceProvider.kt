/*
 * Declares the resource provider that ConfigurationRepository receives in its constructor.
 */
package resources

class ResourceProvider
