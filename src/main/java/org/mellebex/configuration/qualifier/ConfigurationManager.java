/*
 * Runtime-retained injection qualifier for fields, methods and parameters, letting an injection
 * point pick the binding marked with it.
 */
package org.mellebex.configuration.qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
public @interface ConfigurationManager {

}
