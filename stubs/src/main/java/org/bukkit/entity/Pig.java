// Stand-in for the Bukkit API (see README): only the members that MobKills and the stand-in server call.
package org.bukkit.entity;

public interface Pig extends LivingEntity {
}
