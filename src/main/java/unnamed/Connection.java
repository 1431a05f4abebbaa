/*
 * Exposes a connection's state, a validate step that can throw zya, and start and stop.
 */
package unnamed;

public interface Connection {
   interface Observer {
   }

   aza getState();

   void validate() throws zya;

   void start();

   void stop();
}
