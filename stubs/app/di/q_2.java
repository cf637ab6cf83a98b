// Stands in for the library's subcomponent builder under its obfuscated name app.di.q_2: its two
// instances are set, then createRegistration builds the registration (providers.ServiceFactory).
package app.di;

public interface q_2 {
    q_2 setTransportHandler(nb.a_2 transportHandler);

    q_2 setListener(Rd.i_2 listener);

    com.google.firebase.messaging.t_2 createRegistration();
}
