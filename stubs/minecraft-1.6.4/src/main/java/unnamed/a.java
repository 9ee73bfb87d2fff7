// Stand-in for Minecraft 1.6.4's EnumChatFormatting (a): chat colours as the section sign and their code.
package unnamed;

public enum a {
	k('a'), m('c');

	private final char code;

	a(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
