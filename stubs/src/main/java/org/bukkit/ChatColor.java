// Stand-in for the Bukkit API (see README): only the members that MobKills and the stand-in server call.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), GOLD('6'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
