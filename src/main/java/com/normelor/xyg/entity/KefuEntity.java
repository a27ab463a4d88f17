/*
 * Holds one contact string, contactQQ_new, and nothing else of its own.
 */
package com.normelor.xyg.entity;

public class KefuEntity extends BaseEntity {
    public String contactQQ_new;
}
