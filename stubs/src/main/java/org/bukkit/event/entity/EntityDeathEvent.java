// Stand-in for the Bukkit API (see README): only the members that MobKills and the stand-in server call.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class EntityDeathEvent {
	private final LivingEntity entity;

	public EntityDeathEvent(LivingEntity entity) {
		this.entity = entity;
	}

	public LivingEntity getEntity() {
		return entity;
	}
}
