// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class EntityDeathEvent {
	public LivingEntity entity;
	public int droppedExp;

	public LivingEntity getEntity() { return entity; }
	public int getDroppedExp() { return droppedExp; }
	public void setDroppedExp(int exp) { droppedExp = exp; }
}
