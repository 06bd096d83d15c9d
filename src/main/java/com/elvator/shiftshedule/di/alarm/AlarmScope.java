package com.elvator.shiftshedule.di.alarm;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Custom scope annotation.<br>
 * Fragments and viewModel scoped to this scope share one data instance.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AlarmScope {
}
