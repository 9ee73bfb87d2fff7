// Stand-in for Minecraft 1.6.4's WorldClient (bdd): the client's copy of the world.
package unnamed;

public class bdd extends World {
}
