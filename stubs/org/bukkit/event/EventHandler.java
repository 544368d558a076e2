// Stand-in for the Bukkit API's EventHandler.
package org.bukkit.event;

/**
 * Unlike Bukkit's annotation, this one has no runtime retention.
 */
public @interface EventHandler {
}
