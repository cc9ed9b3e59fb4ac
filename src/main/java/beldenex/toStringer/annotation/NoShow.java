package beldenex.toStringer.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Markiert Klassen und Felder, deren Inhalt der ToStringActivator nicht ausgibt.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NoShow {
}
