/*
 * Stand-in for the ShareSDK sharing service (cn.sharesdk.framework), which Maven Central does not
 * serve. A share target as handed to PlatformActionListener.
 */
package cn.sharesdk.framework;

public class Platform {
}
