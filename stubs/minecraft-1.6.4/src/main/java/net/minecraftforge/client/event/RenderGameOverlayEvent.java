// Stand-in for Forge 1.6.4's RenderGameOverlayEvent, with the event that collects the F3 screen's lines.
package net.minecraftforge.client.event;

import net.minecraftforge.event.Event;

import java.util.ArrayList;

public class RenderGameOverlayEvent extends Event {

	public static class Text extends RenderGameOverlayEvent {
		public final ArrayList<String> left;
		public final ArrayList<String> right;

		public Text(ArrayList<String> left, ArrayList<String> right) {
			this.left = left;
			this.right = right;
		}
	}
}
