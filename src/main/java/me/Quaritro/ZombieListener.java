/*
 * Counts zombies killed by players under "Zombie kills", with a lowercase k as seeded in
 * MainClass, and messages the killer.
 */
package me.Quaritro;

import org.bukkit.ChatColor;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class ZombieListener implements Listener {
	MainClass configGetter;
	public ZombieListener(MainClass plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.configGetter = plugin;
	}

	@EventHandler
	public void KillZombie(EntityDeathEvent z) {
		LivingEntity entity = z.getEntity();
		Player killer = z.getEntity().getKiller();
		// instanceof Zombie also accepts Zombie subtypes, so those deaths raise this same counter.
		// Deaths without a player killer have a null killer and are skipped.
		if (killer instanceof Player && entity instanceof Zombie) {
			int Killcount = this.configGetter.getConfig().getInt("Zombie kills");
			this.configGetter.getConfig().set("Zombie kills", Killcount+1);
			killer.sendMessage(ChatColor.GREEN + "Zombie killed");
		}
	}
}
