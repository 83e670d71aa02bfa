// Stand-in for the ad SDK's InitializationStatus under its minified name.
package p3;

public class a_2 {
}
