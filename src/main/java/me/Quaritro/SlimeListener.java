/*
 * Counts slimes killed by players under "Slime Kills" and confirms each counted kill to the
 * killer.
 */
package me.Quaritro;

import org.bukkit.ChatColor;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class SlimeListener implements Listener {
	MainClass configGetter;
	public SlimeListener(MainClass plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.configGetter = plugin;
	}

	@EventHandler
	public void KillSlime(EntityDeathEvent event) {
		LivingEntity entity = event.getEntity();
		Player killer = event.getEntity().getKiller();
		// Split slimes die as separate entities, so each one a player kills adds one. instanceof
		// also admits Slime subtypes such as Bukkit's MagmaCube.
		if (killer instanceof Player && entity instanceof Slime) {
			int Killcount = this.configGetter.getConfig().getInt("Slime Kills");
			this.configGetter.getConfig().set("Slime Kills", Killcount+1);
			killer.sendMessage(ChatColor.GREEN + "Slime killed");
		}
	}
}
