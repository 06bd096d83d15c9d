/*
 * Marks bindings that Dagger keeps as one instance per component carrying this scope.
 */
package com.elvator.shiftshedule.di.schedule;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ScheduleScope {
}
