/*
 * Scope annotation: bindings marked with it are held once per component carrying @StatisticsScope.
 */
package com.elvator.shiftshedule.di.statistics;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface StatisticsScope { }
