/*
 * Scope marker: bindings annotated with it are created once per component that carries this
 * annotation.
 */
package com.elvator.shiftshedule.di.settings;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface SettingsScope { }
