package cookies;

/** Gives the cookie information of a service. */
public final class CookieInformationService {
}
