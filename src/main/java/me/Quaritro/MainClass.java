/*
 * Plugin entry point that wires ten per-mob kill listeners to one shared config and shows the
 * totals. onEnable registers the listeners and seeds every counter key at 0. The listeners then
 * increment those keys in memory on each player kill. The values reach disk when the config is
 * saved on enable, on disable, or after the mobkills command lists them.
 */
package me.Quaritro;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin {
      @Override
      public void onEnable(){
          new ZombieListener(this);
          new SpiderListener(this);
          new CreeperListener(this);
          new CaveSpiderListener(this);
          new CowListener(this);
          new SkeletonListner(this);
          new PigListener(this); 
          new SheepListener(this);
          new ChickenListener(this);
          new SlimeListener(this);
          // Keys here must match the listeners' strings exactly, including the mixed
          // "kills"/"Kills" casing, or a listener would count under a separate key the command
          // never shows.
          this.getConfig().addDefault("Zombie kills", 0);
          this.getConfig().addDefault("Creeper kills", 0);
          this.getConfig().addDefault("Spider kills", 0);
          this.getConfig().addDefault("CaveSpider kills", 0);
          this.getConfig().addDefault("Cow Kills", 0);
          this.getConfig().addDefault("Skeleton Kills", 0);
          this.getConfig().addDefault("Pig Kills", 0);
          this.getConfig().addDefault("Sheep Kills", 0);
          this.getConfig().addDefault("Chicken Kills", 0);
          this.getConfig().addDefault("Slime Kills", 0);
          // copyDefaults copies the zero defaults into the config without overwriting stored
          // counts, so the following save writes any missing keys to disk.
          this.getConfig().options().copyDefaults(true);
          saveConfig();
      }
   @Override
   public void onDisable() {
          // Listeners only change the in-memory config, so this save keeps kills made since the
          // last save.
          this.saveConfig();
   }
      @Override
      public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
          // Console and other non-player senders fall to the else branch, and returning false
          // makes Bukkit show the command's usage text.
          if (cmd.getName().equalsIgnoreCase("mobkills") && sender instanceof Player) {
                  Player player = (Player)sender;
                  player.sendMessage(ChatColor.GREEN + "### MobKills ###");
                  player.sendMessage(ChatColor.GOLD + "" + this.getConfig().getInt("Zombie kills") + ChatColor.RED+ " Zombies have been killed on this server!");
                  player.sendMessage(ChatColor.GOLD + "" + this.getConfig().getInt("Creeper kills") + ChatColor.RED + " Creepers have been killed on this server!");
                  player.sendMessage(ChatColor.GOLD + "" + this.getConfig().getInt("Spider kills") + ChatColor.RED + " Spiders have been killed on this server!");
                  player.sendMessage(ChatColor.GOLD + "" + this.getConfig().getInt("CaveSpider kills") + ChatColor.RED + " CaveSpiders have been killed on this server!");
                  player.sendMessage(ChatColor.GOLD + "" + this.getConfig().getInt("Skeleton Kills") + ChatColor.RED + " Skeletons have been killed on this server!");
                  player.sendMessage(ChatColor.GOLD + "" + this.getConfig().getInt("Slime Kills") + ChatColor.RED + " Slimes have been killed on this server!");
                  player.sendMessage(ChatColor.GOLD + "" + this.getConfig().getInt("Cow Kills") + ChatColor.RED + " Cows have been killed on this server!");
                  player.sendMessage(ChatColor.GOLD + "" + this.getConfig().getInt("Pig Kills") + ChatColor.RED + " Pigs have been killed on this server!");
                  player.sendMessage(ChatColor.GOLD + "" + this.getConfig().getInt("Sheep Kills") + ChatColor.RED + " Sheep have been killed on this server!");
                  player.sendMessage(ChatColor.GOLD + "" + this.getConfig().getInt("Chicken Kills") + ChatColor.RED + " Chickens have been killed on this server!");
                  // Saving here also persists the counts accumulated since the plugin was enabled.
                  this.saveConfig();
                  return true;
          } else {
                  return false;
          }
      }
}
