package org.pelletra.vm.rmi;

/**
 * Both fields are set only in the constructor and are not checked, so either may be null.
 */
public class ServerAddress {

	private String remoteName;
	private String host;

	/**
	 * 
	 * @param remoteName the remote name of RMI object
	 * @param host the host address of the server where the remote object is located
	 */
	public ServerAddress(String remoteName,
							String host) {

		this.remoteName = remoteName;
		this.host = host;
	}

	public String getRemoteName() {
		return remoteName;
	}

	public String getHost() {
		return host;
	}

}
