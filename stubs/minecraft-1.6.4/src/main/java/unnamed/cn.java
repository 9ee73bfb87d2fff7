// Stand-in for Minecraft 1.6.4's MemoryConnection (cn): the connection to the integrated server.
package unnamed;

public class cn implements cm {
}
