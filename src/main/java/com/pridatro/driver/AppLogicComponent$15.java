/*
 * Applies each dispatcher host to the shared socket connection config, then gives the config an
 * SSL pinner chosen by that host.
 */
package com.pridatro.driver;

import com.pridatro.common.service.socketconnection.SocketConnectionConfig;
import com.pridatro.common.sslpinning.SslPinner;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class AppLogicComponent$15 extends
        LazySafeAction1
{

    final AppLogicComponent component;

    @Override
    public final void safeCall(Object obj)
        throws Exception
    {
        SslPinner sslpinner = null;
        obj = (String)obj;
        // The host is set before the pinner, so the config holds the new host with the previous
        // pinner until withSslPinner runs.
        component.socketConnectionConfig.withHost(((String) (obj)));
        SocketConnectionConfig socketconnectionconfig = component.socketConnectionConfig;
        // The literal test host gets one pin and any other host gets the other; when
        // SSL_PINNING_ENABLED is false, both branches leave obj null and withSslPinner receives
        // null.
        if(((String) (obj)).equals("realtime-test.example"))
        {
            obj = sslpinner;
            if(ApplicationConstants.SSL_PINNING_ENABLED)
                obj = new SslPinner("36e6e612bbba613d28a70e396d33d2509aa9e56b440ce41b1ca1fa1923f6e07d");
        } else
        {
            obj = sslpinner;
            if(ApplicationConstants.SSL_PINNING_ENABLED)
                obj = new SslPinner("2efd283a5117ee11a1491cc9cd5d738a57442d05c58b3cf0e7834dec909275d2");
        }

        socketconnectionconfig.withSslPinner(((com.pridatro.common.sslpinning.SslPinner) (obj)));
    }

    AppLogicComponent$15(AppLogicComponent component)
    {
        super();
        this.component = component;
    }
}
