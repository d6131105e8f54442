// Stand-in for the Bukkit API (see README): only the members that MobKills and the stand-in server call.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
