/*
 * Builds village status lines for a text list from the VillageData that a VillageDataAccess
 * supplies. addVillageInfoToList checks state in mc, then adds a header line, the centre and
 * distance lines, and detail lines when the position is inside the village or less than 32 outside
 * its border. setVillageDataAccess can replace the source at any time.
 */
package com.jalnorex.mod.forge.mods.villageinfo.display;

import com.jalnorex.mod.forge.mods.villageinfo.villagedata.VillageData;
import com.jalnorex.mod.forge.mods.villageinfo.villagedata.VillageDataAccess;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.a;
import unnamed.atv;
import unnamed.bdd;
import unnamed.ls;
import unnamed.t;
import unnamed.uf;

@SideOnly(Side.CLIENT)
public final class Display implements IDisplay {

    private final atv mc;
    private VillageDataAccess villageDataAccess;

    public Display(atv mc, VillageDataAccess villageDataAccess) {
        this.mc = mc;
        this.villageDataAccess = villageDataAccess;
    }

    @Override
    public void addVillageInfoToList(List<String> list) {
        final uf player = mc.h;
        // Each of the three null checks below ends the call before anything is added to the list.
        if (player == null) return;

        final bdd world = mc.f;
        if (world == null) return;

        if (villageDataAccess == null) return;

        // Lines are added only while mc.u.ab is true, and the first entry added is always null.
        if (mc.u.ab) {
            list.add(null);

            VillageData village = villageDataAccess.getVillageData();
            if (village == null) {
                list.add("No village info available");
                return;
            }

            if (!village.isVillageFound()) {
                list.add("No Village Found");
                return;
            }

            int radius = village.getRadius();
            t center = village.getCenter();
            // distanceCenter is the square root of center.e applied to ls.c of mc.h.u, v and w.
            // Subtracting radius gives the distance past the border, which is negative inside.
            // Example: distanceCenter 40 and radius 16 give 24, which is below 32, so the Nearby
            // line and the details appear.
            double distanceCenter = Math.sqrt(center.e(ls.c(mc.h.u),
                    ls.c(mc.h.v), ls.c(mc.h.w)));
            double distance = distanceCenter - radius;

            boolean showDetails = false;
            if (distance < 0) {
                list.add("Inside Village (ID: " + village.getId() + ")");
                showDetails = true;
            } else if (distance < 32) {
                list.add("Nearby Village Found (ID: " + village.getId() + ")");
                showDetails = true;
            } else {
                list.add("Distant Village Found (" + village.getId() + ")");
            }
            list.add("Center: (" + center.a + ", " + center.b + ", " + center.c + "), Radius: " + radius);
            list.add("Distance to Center: " + (int) distanceCenter);

            if (showDetails) {
                // The cap is 35% of the doors, truncated, so 20 doors give 7. The golem figure in
                // brackets is villagers / 10 in integer division, so 25 villagers give 2.
                int maxVillagers = (int) (village.getNumDoors() * .35);
                list.add("Villagers: " + village.getNumVillagers() + " (" + maxVillagers + "), Golems: " + village.getNumGolems() + " (" + (village.getNumVillagers() / 10) + ")");
                a houseColor = village.getNumDoors() > 20 ? a.k : a.m;
                list.add(houseColor + "Houses: " + village.getNumDoors());
                int reputation = village.getReputation();
                a repColor = reputation <= -15 ? a.m : a.k;
                list.add(repColor + "Reputation: " + reputation);
                String status = "Breeding Status: ";
                if (village.areBreeding()) {
                    status += "OK";
                } else {
                    status += "Stopped";
                }
                list.add(status);

                // The zone is an inclusive box: x from a-8 to a+7, y (from mc.h.E.b) from b-3 to
                // b+2, and z from c-8 to c+7. For a centre x of 100, x values from 92 to 107 pass.
                boolean inGolemSpawnZone = true;
                if (ls.c(mc.h.u) > center.a + 7) inGolemSpawnZone = false;
                if (ls.c(mc.h.u) < center.a - 8) inGolemSpawnZone = false;
                if (ls.c(mc.h.E.b) > center.b + 2) inGolemSpawnZone = false;
                if (ls.c(mc.h.E.b) < center.b - 3) inGolemSpawnZone = false;
                if (ls.c(mc.h.w) > center.c + 7) inGolemSpawnZone = false;
                if (ls.c(mc.h.w) < center.c - 8) inGolemSpawnZone = false;
                if (inGolemSpawnZone) {
                    list.add("Inside Golem Spawn Zone");
                }
            }
        }
    }

    @Override
    public void setVillageDataAccess(VillageDataAccess villageDataAccess) {
        this.villageDataAccess = villageDataAccess;
    }
}
