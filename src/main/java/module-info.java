/**
 * Declares the module and the desktop and clipboard platform modules the app uses.
 */
module RandomPasswordGenerator {
	requires java.base;
	requires java.desktop;
	requires java.datatransfer;
}
