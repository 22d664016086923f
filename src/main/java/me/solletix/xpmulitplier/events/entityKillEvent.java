/*
 * On each entity death with a player killer, while the multiplier flag is set, it scales the
 * dropped XP by the configured Multiplier.
 */
package me.solletix.xpmulitplier.events;

import me.solletix.xpmulitplier.Core;
import me.solletix.xpmulitplier.cmds.xpm;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.Plugin;

public class entityKillEvent implements Listener { 
	Plugin plugin = Core.getPlugin(Core.class);

	@EventHandler
	public void onEntityKill(EntityDeathEvent e) {
		if (e.getEntity().getKiller() instanceof Player) {
			if (xpm.getXpState() ) {
				// The cast truncates the result: 7 XP × 1.5 = 10.5 drops as 10.
				e.setDroppedExp((int) (e.getDroppedExp()*plugin.getConfig().getDouble("Multiplier"))); // set dropped xp of entity to multiplied xp when player kills
			}
		}	
	}
}
