// Stand-in for Minecraft 1.6.4's TcpConnection (co): the connection to a remote server.
package unnamed;

public class co implements cm {
}
