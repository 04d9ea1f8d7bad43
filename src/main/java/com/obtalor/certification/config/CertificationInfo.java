/*
 * Keeps one mutable user in the static Instance, which certification fills in and tests replace.
 */
package com.obtalor.certification.config;

/**
 * The current user. An empty username is the offline guest.
 */
public class CertificationInfo {
	public static CertificationInfo Instance = new CertificationInfo();

	public String username = "";
	public boolean isCertification = false;
	public int userage = 0;
}
