/*
 * Declares an empty class with no fields or methods.
 */
package org.fennonix.petmemory3;

public class EditPreferencesActivity {
	
}
