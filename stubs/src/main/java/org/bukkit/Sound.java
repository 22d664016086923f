// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound {
	NOTE_PLING, DRINK, ENDERMAN_SCREAM, GHAST_SCREAM, LEVEL_UP, CLICK, ARROW_HIT
}
