package unnamed;

import java.util.List;

public interface ModuleProvider {

  ModuleFactory defaultFactory = new ModuleFactory();

  default ModuleBinding bind(ModuleRequest request) {
    return new ModuleBinding(BindingKind.DEFAULT, this, request);
  }

  /** Returns the modules found for the given name. */
  List lookup(String name);
}
