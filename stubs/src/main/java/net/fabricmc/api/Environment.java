package net.fabricmc.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the Fabric Loader's Environment marker; this process is client and server alike. */
@Retention(RetentionPolicy.CLASS)
public @interface Environment {
    EnvType value();
}
