// Stand-in for Minecraft 1.7.10's EnumChatFormatting: chat colours as the section sign and their code.
package net.minecraft.util;

public enum EnumChatFormatting {
	GREEN('a'), RED('c');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
