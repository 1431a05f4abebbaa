/*
 * Configuration callback for a client. It installs the content plugin, registers a settings-based
 * content configurator under a fixed key, installs the request plugin, and finally hands the
 * config to the settings' own configure function.
 */
package unnamed;

public final class ContentAcceptConfigurator implements Function1 {
   public final ClientSettings settings;

   public ContentAcceptConfigurator(ClientSettings settings) {
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object argument) {
      ClientConfig config = (ClientConfig) argument;
      config.install(ContentPlugin.KEY, new IndexedConfigurator(1));
      ClientSettings settings;
      ContentConfigurator contentConfigurator = new ContentConfigurator(1, settings = this.settings);
      // put replaces any earlier configurator stored under the same key.
      config.configurations.put("acceptZdfVndContent", contentConfigurator);
      config.install(RequestPlugin.KEY, new SettingsConfigurator(2, settings));
      // The settings' configure runs last, so it sees the plugins and entry already installed
      // above.
      settings.configure.invoke(config);
      return Unit.INSTANCE;
   }
}
