/*
 * Chooses and applies Android activity transition animations and keeps one pending screen area
 * capture for a later call. The animation resolver turns an animation kind into an enter or exit
 * resource id, either a platform fade or a name looked up in the root package. The transition
 * method maps a transition value to an animation kind and a listener kind, applies the animation
 * pair and attaches a g listener. The capture method must run first: it stores a window-relative
 * rectangle in the static field n, and the two-argument method uses that object and then clears
 * it.
 */
package fr.pcsoft.wdjava.ui.a;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.activite.b;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.qb;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.d;
import fr.pcsoft.wdjava.ui.champs.zr.wb;
import fr.pcsoft.wdjava.ui.p;

public class i {
	private static final int a = 9;
	private static final int b = -1;
	public static final int c = 196608;
	private static final int d = 13;
	public static final int e = 65536;
	private static final int f = 10;
	private static final int g = 15;
	public static final int h = 131072;
	private static final int i = 4;
	private static final int j = 3;
	private static final int k = 2;
	private static final int l = 6;
	private static final int m = 12;
	private static final int o = 11;
	private static final int p = 7;
	private static final int q = 16;
	public static final int r = -1;
	private static final int s = 14;
	private static final int t = 8;
	private static final int u = 5;
	private static final int v = 1;
	public static final int w = 0;
	/**
	 * Sixteen entries filled once in the static block and read by index in the methods below.
	 */
	private static final String[] z;
	/**
	 * Holds the capture made by the five-argument method until the two-argument method uses and
	 * clears it; null means none is pending.
	 */
	private static l n;

	// Resolves the in or out animation resource for an animation kind
	static final int a(Resources resources, int kind, boolean entering) {
		String name = "";
		switch(kind) {
			case 1:
				return entering ? android.R.anim.fade_in : android.R.anim.fade_out;
			case 2:
				name = z[3];
				break;
			case 3:
				name = z[12];
				break;
			case 4:
				name = z[6];
				break;
			case 5:
				name = z[9];
				break;
			case 6:
				name = z[15];
				break;
			case 7:
				name = z[8];
				break;
			case 8:
				name = z[11];
				break;
			case 9:
				name = z[10];
				break;
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			default:
				fr.pcsoft.wdjava.core.debug.a.a(z[1]);
				break;
			case 15:
				name = z[4];
				break;
			case 16:
				name = z[13];
		}

		name = name + (entering?z[7]:z[5]);
		return resources.getIdentifier(name, z[14], WDProjet.getInstance().getPackageRacine());
	}

	/**
	 * Reports an error when no capture is pending, then passes the type and the duration scaled by
	 * ten and floored at 0, so 25 becomes 250 and -3 becomes 0.
	 */
	public static final void a(int type, int duration) {
		if(n == null) {
			WDErreurManager.a(fr.pcsoft.wdjava.core.ressources.messages.a.a(z[0], new String[0]));
		}

		try {
			n.a(type, Math.max(0, duration * 10), true);
		} finally {
			if(n.getParent() != null) {
				n.a();
			}

			n = null;
		}

	}

	/**
	 * Maps the transition value to a listener kind and an animation kind: e gives 2 and 3, h gives
	 * 15 and 8, c gives 16 and 16, and r keeps -1 for both.
	 */
	public static final void a(b activity, int transition) {
		int listenerKind = -1;
		int animationKind = -1;
		switch(transition) {
			case r:
				listenerKind = -1;
				animationKind = -1;
				break;
			default:
				fr.pcsoft.wdjava.core.debug.a.a(z[1]);
				// unknown values are handled like the automatic mode
			case w:
			{
				p element = null;
				qb field = null;
				boolean skip = true;
				// The automatic mode animates only a maximised window whose current context
				// element is a qb that is, or lies inside, a wb or zml.c, and does not lie inside
				// d; in every other case, a null activity.i() included, it returns before anything
				// is applied, and otherwise it uses the same kinds as e.
				if(activity.i() != null && activity.i().isMaximisee()) {
					element = WDAppelContexte.getContexte().w();
					if(element != null) {
						field = element.checkType(qb.class);
						if(field != null) {
							skip = field.checkType(wb.class) == null && field.checkType(fr.pcsoft.wdjava.ui.champs.zml.c.class) == null && field.getChampParent(wb.class) == null && field.getChampParent(fr.pcsoft.wdjava.ui.champs.zml.c.class) == null;
							if(!skip && field.getChampParent(d.class) != null) {
								skip = true;
							}
						}
					}
				}

				if(skip) {
					return;
				}

				listenerKind = 2;
				animationKind = 3;
				break;
			}
			case e:
				listenerKind = 2;
				animationKind = 3;
				break;
			case c:
				listenerKind = 16;
				animationKind = 16;
				break;
			case h:
				listenerKind = 15;
				animationKind = 8;
				break;
		}

		Resources resources = activity.e().getResources();
		int enterAnimation = 0;
		int exitAnimation = 0;
		if(animationKind != -1) {
			enterAnimation = a(resources, animationKind, true);
			exitAnimation = a(resources, animationKind, false);
		}

		// With animation kind -1 both ids stay 0, which passes this test, so
		// overridePendingTransition(0, 0) is still called.
		if(enterAnimation >= 0 && exitAnimation >= 0) {
			activity.e().overridePendingTransition(enterAnimation, exitAnimation);
		}

		// Every path that reaches here, r included, registers a g listener with the chosen
		// listener kind.
		activity.i().ajouterEcouteurActivite(new g(listenerKind, activity));
	}

	// Captures the area of the field (or the given window area) in window coordinates
	public static final void a(qb field, int x, int y, int width, int height) {
		// A capture that is still pending is reported as an error.
		if(n != null) {
			WDErreurManager.a(fr.pcsoft.wdjava.core.ressources.messages.a.a(z[2], new String[0]));
		}

		Rect area = new Rect();
		View view;
		if(x == -1 && y == -1 && width == -1 && height == -1) {
			view = field.getCompPrincipal();
			area.right = view.getWidth();
			area.bottom = view.getHeight();
		} else {
			// When the field is not itself a window, its parent window supplies the container.
			WDFenetre window = field.checkType(WDFenetre.class);
			if(window == null) {
				window = (WDFenetre) field.getFenetreMere();
			}

			view = window.getCompConteneur();
			int containerWidth = view.getWidth();
			int containerHeight = view.getHeight();
			area.left = Math.min(Math.max(0, x), containerWidth);
			area.top = Math.min(Math.max(0, y), containerHeight);
			area.right = area.left + width;
			area.right = Math.min(Math.max(0, area.right), containerWidth);
			area.bottom = area.top + height;
			area.bottom = Math.min(Math.max(0, area.bottom), containerHeight);
		}

		int[] location = new int[2];
		// Shifts the rectangle from view coordinates to window coordinates by the view's offset in
		// the window.
		view.getLocationInWindow(location);
		area.left += location[0];
		area.top += location[1];
		area.right += location[0];
		area.bottom += location[1];
		n = new l(fr.pcsoft.wdjava.ui.activite.c.a(), area);
	}

	static {
		// Each entry passes its text through z(String) and then z(char[]) to get the stored
		// string.
		z = new String[]{z(z("")), z(z("")), z(z("")), z(z("")), z(z("")), z(z("")), z(z("")), z(z("")), z(z("")), z(z("")), z(z("")), z(z("")), z(z("")), z(z("")), z(z("")), z(z(""))};
		n = null;
	}

	/**
	 * XORs each character in place with a key chosen by its index modulo 5 and returns the
	 * interned result.
	 */
	private static String z(char[] chars) {
		int nb = chars.length;
		for(int index = 0; nb > index; ++index) {
			switch(index % 5) {
				case 0:
					chars[index] ^= 91;
					break;
				case 1:
					chars[index] ^= 93;
					break;
				case 2:
					chars[index] ^= 51;
					break;
				case 3:
					chars[index] ^= 20;
					break;
				default:
					chars[index] ^= 78;
			}
		}
		return new String(chars).intern();
	}

	/**
	 * Copies the text into a new char array; a one-character array gets an extra XOR with 78
	 * before z(char[]) runs its cycle.
	 */
	private static char[] z(String text) {
		char cc[] = text.toCharArray();
		if(cc.length == 1) {
			cc[0] ^= 78;
		}
		return cc;
	}
}
