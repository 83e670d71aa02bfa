package com.valroria.carinformer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import standin.StandInServer;

/** Tests that reach the stand-in server; each starts with FileProvider's root cache empty. */
public abstract class WithStandInServer {
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void freshShareRoots() throws Exception {
        TestSupport.forgetFileProviderRoots();
    }
}
