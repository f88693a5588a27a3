// Stand-in for com.telrarex.proxylib (the proxy library): not the real library. The type only.
package com.telrarex.proxylib.initialize;

public interface SocketProtector {
}
