// Stand-in for Minecraft 1.6.4's EntityIronGolem (sd).
package unnamed;

public class sd extends nn {
}
