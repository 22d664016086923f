package me.solletix.xpmulitplier.centerText;

import me.solletix.xpmulitplier.Core;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class cText {
	//glyph widths in px by index, else 5
	private static final String[] WIDTHS = {"", "i!,.:;|'", "l`", "It[] ", "fk<>(){}\"*", "", "@~"};

	public static void sendCenteredMessage(Player player, String message) {
		player.sendMessage(center(message));
	}

	public static void broadcastCenteredMessage(Player player, String message) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			p.sendMessage(center(message));
		}
	}

	//4 px spaces put the message's middle at the chat box's, 154 px
	private static String center(String message) {
		message = Core.colormsg(message);
		int px = 0;
		boolean bold = false;
		for (int i = 0; i < message.length(); i++) {
			char c = message.charAt(i);
			if (c == '\u00a7' && ++i < message.length()) { //a code isn't drawn; a colour or r ends bold
				c = message.charAt(i);
				bold = c == 'l' || bold && "kmno".indexOf(c) >= 0;
			}
			else {
				int width = 5;
				for (int w = 0; w < WIDTHS.length; w++) {
					if (WIDTHS[w].indexOf(c) >= 0) width = w;
				}
				// Each glyph is followed by a 1 px gap, and bold adds 1 px more. "Hi" is 6+2 = 8
				// px, so (154-4)/4 = 37 spaces.
				px += width + (bold ? 2 : 1);
			}
		}
		// Very wide text would give a negative size, which new char[] rejects.
		return new String(new char[Math.max(0, (154 - px / 2) / 4)]).replace('\0', ' ') + message;
	}
}
