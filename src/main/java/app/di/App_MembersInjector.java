/*
 * Assigns the ConnectionManager to the lateinit field of the App instance passed in.
 */
package app.di;

import com.milator.android.App;

import vpn.connection.ConnectionManager;

public final class App_MembersInjector {
  public static void injectConnectionManager(App instance, ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
