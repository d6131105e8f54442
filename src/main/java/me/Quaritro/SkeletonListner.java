/*
 * Counts skeletons killed by players under "Skeleton Kills", the key MainClass both seeds and
 * prints; it is registered once in MainClass.onEnable.
 */
package me.Quaritro;

import org.bukkit.ChatColor;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class SkeletonListner implements Listener {
	MainClass configGetter;
	public SkeletonListner(MainClass plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.configGetter = plugin;
	}

	@EventHandler
	public void Killskeleton(EntityDeathEvent event) {
		LivingEntity entity = event.getEntity();
		Player killer = event.getEntity().getKiller();
		// instanceof Skeleton also accepts any subtype of Skeleton in the server's API, and those
		// deaths add to the same counter.
		if (killer instanceof Player && entity instanceof Skeleton) {
			int Killcount = this.configGetter.getConfig().getInt("Skeleton Kills");
			this.configGetter.getConfig().set("Skeleton Kills", Killcount+1);
			killer.sendMessage(ChatColor.GREEN + "Skeleton killed");
		}
	}
}
