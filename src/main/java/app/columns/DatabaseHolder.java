package app.columns;

public final class DatabaseHolder implements d.c.b.c.a.c0.b_2.c_2 {
  public final AdController database;
  public DatabaseHolder(AdController database) {
    this.database = database;
  }
}
