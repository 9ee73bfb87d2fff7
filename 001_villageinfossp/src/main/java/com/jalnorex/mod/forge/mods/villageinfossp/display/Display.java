/*
 * Builds the village lines of the text overlay from the latest VillageData and appends them to a
 * list the caller supplies. Nothing is added unless a player, a world, a data source and the flag
 * read from mc.field_71474_y.field_74330_P are all present. After that, a leading null entry comes
 * first, followed by either one status line or the heading, center and distance lines. When the
 * player is close enough, population, doors, reputation, breeding and golem-zone lines follow.
 */
package com.jalnorex.mod.forge.mods.villageinfossp.display;

import com.jalnorex.mod.forge.mods.villageinfossp.villagedata.IVillageDataAccess;
import com.jalnorex.mod.forge.mods.villageinfossp.villagedata.VillageData;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public final class Display implements IDisplay {

	private final Minecraft mc;
	private IVillageDataAccess villageDataAccess;

	public Display(Minecraft mc, IVillageDataAccess villageDataAccess) {
		this.mc = mc;
		this.villageDataAccess = villageDataAccess;
	}

	public void addVillageInfoToList(List<String> list) {

		EntityPlayer entityPlayer = mc.field_71439_g;
		WorldClient worldClient = mc.field_71441_e;

		if ((entityPlayer != null) && (worldClient != null)
				&& villageDataAccess != null
				&& (mc.field_71474_y.field_74330_P)) {

			list.add(null);

			VillageData villageData = villageDataAccess.getVillageData();

			// A null snapshot still leaves the leading null entry in the list.
			if (villageData == null) {
				list.add("No village info available");
				return;
			}

			if (!villageData.isVillageFound()) {
				list.add("附近无村庄");
				return;
			}

			int radius = villageData.getRadius();
			ChunkCoordinates center = villageData.getCenter();
			// The distance is the square root of what center.func_71569_e returns for the player's
			// three floored coordinates.
			double distanceCenter = Math.sqrt(center.func_71569_e(
					MathHelper.func_76128_c(mc.field_71439_g.field_70165_t),
					MathHelper.func_76128_c(mc.field_71439_g.field_70163_u),
					MathHelper.func_76128_c(mc.field_71439_g.field_70161_v)));
			// Subtracting the radius gives the distance to the village edge: with radius 32 and
			// center distance 50 this is 18, which selects the nearby heading and shows details.
			double distance = distanceCenter - radius;

			boolean showDetails = false;

			if (distance < 0.0D) {
				list.add("村子 (ID: " + villageData.getId() + ")");
				showDetails = true;
			} else if (distance < 32.0D) {
				list.add("附近的村庄 (ID: " + villageData.getId() + ")");
				showDetails = true;
			} else {
				list.add("远处的村庄 (" + villageData.getId() + ")");
			}

			list.add("中心坐标: (" + center.field_71574_a + ", "
					+ center.field_71572_b + ", " + center.field_71573_c
					+ "), 半径: " + radius);

			list.add("到村中心的距离: " + (int) distanceCenter);

			if (showDetails) {

				// Integer truncation: 20 doors give 7.0 and so 7; the golem figure likewise uses
				// integer division, so 9 villagers give 0.
				int maxVillagers = (int) (villageData.getNumDoors() * 0.35D);

				list.add("村民: " + villageData.getNumVillagers() + " ("
						+ maxVillagers + "), 傀儡: " + villageData.getNumGolems()
						+ " (" + villageData.getNumVillagers() / 10 + ")");

				// Only more than 20 doors shows green, so exactly 20 is red.
				EnumChatFormatting houseColor = villageData.getNumDoors() > 20 ? EnumChatFormatting.GREEN
						: EnumChatFormatting.RED;
				list.add(houseColor + "有门的房屋: " + villageData.getNumDoors());

				int reputation = villageData.getReputation();
				// A reputation of -15 or lower is red; -14 is green.
				EnumChatFormatting repColor = reputation <= -15 ? EnumChatFormatting.RED : EnumChatFormatting.GREEN;
				list.add(repColor + "声望: " + reputation);

				String status = "繁殖能力: ";
				if (villageData.areBreeding()) {
					status += "OK";
				} else {
					status += "Stopped";
				}
				list.add(status);

				// Whether the player stands inside the golem spawn zone around the center
				boolean inGolemSpawnZone = true;
				// Each axis passes on an inclusive band around the center: with center
				// field_71574_a of 100, floored values 92 through 107 pass, and field_71572_b
				// allows from three below to two above.
				if (MathHelper.func_76128_c(mc.field_71439_g.field_70165_t) > center.field_71574_a + 7) {
					inGolemSpawnZone = false;
				}
				if (MathHelper.func_76128_c(mc.field_71439_g.field_70165_t) < center.field_71574_a - 8) {
					inGolemSpawnZone = false;
				}
				if (MathHelper.func_76128_c(mc.field_71439_g.field_70121_D.field_72338_b) > center.field_71572_b + 2) {
					inGolemSpawnZone = false;
				}
				if (MathHelper.func_76128_c(mc.field_71439_g.field_70121_D.field_72338_b) < center.field_71572_b - 3) {
					inGolemSpawnZone = false;
				}
				if (MathHelper.func_76128_c(mc.field_71439_g.field_70161_v) > center.field_71573_c + 7) {
					inGolemSpawnZone = false;
				}
				if (MathHelper.func_76128_c(mc.field_71439_g.field_70161_v) < center.field_71573_c - 8) {
					inGolemSpawnZone = false;
				}

				if (inGolemSpawnZone) {
					list.add("产卵区的傀儡");
				}
			}
		}
	}

	public void setVillageDataAccess(IVillageDataAccess villageDataAccess) {
		this.villageDataAccess = villageDataAccess;
	}

}
