package core;

/** The running SDK setup, as UsercentricsManager hands it out. */
public interface UsercentricsController {
}
