package com.elvator.shiftshedule.di.widgets;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Widgets scope
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WidgetsScope {
}
