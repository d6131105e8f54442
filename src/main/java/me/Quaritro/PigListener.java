/*
 * Counts pigs killed by players under "Pig Kills" in the shared config and tells the killer in
 * green chat.
 */
package me.Quaritro;

import org.bukkit.ChatColor;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class PigListener implements Listener {
	MainClass configGetter;
	public PigListener(MainClass plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.configGetter = plugin;
	}

	@EventHandler
	public void KillPig(EntityDeathEvent event) {
		LivingEntity entity = event.getEntity();
		Player killer = event.getEntity().getKiller();
		// killer is null unless a player got the kill credit, and the instanceof test fails on
		// null, so no separate null check is needed.
		if (killer instanceof Player && entity instanceof Pig) {
			int Killcount = this.configGetter.getConfig().getInt("Pig Kills");
			this.configGetter.getConfig().set("Pig Kills", Killcount+1);
			killer.sendMessage(ChatColor.GREEN + "Pig killed");
		}
	}
}
